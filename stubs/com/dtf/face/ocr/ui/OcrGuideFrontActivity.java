// Stand-in for the verification SDK's OCR guide for the ID card's front, written for this project.
package com.dtf.face.ocr.ui;

public class OcrGuideFrontActivity extends OcrGuideBaseActivity {
}
