// Stand-in for the verification SDK's OCR result, written for this project: the recognised name
// and ID number.
package com.dtf.face.network.model;

public class OCRInfo {
    public String name;
    public String num;
}
