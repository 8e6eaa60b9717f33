// Stand-in for the face verification SDK's OSS upload configuration, written for this project.
package com.dtf.face.config;

public class OSSConfig {
    public String BucketName;
}
