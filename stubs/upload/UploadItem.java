// Stand-in for the face verification SDK's upload file entry, written for this project.
package upload;

import com.dtf.face.config.OSSConfig;

public class UploadItem {
    public final String group;
    public final int sequence;
    public final String fileName;
    public final byte[] fileContent;
    public final OSSConfig ossConfig;

    public UploadItem(String group, int sequence, String fileName, byte[] fileContent, OSSConfig ossConfig) {
        this.group = group;
        this.sequence = sequence;
        this.fileName = fileName;
        this.fileContent = fileContent;
        this.ossConfig = ossConfig;
    }
}
