// Stand-in for the Baidu OCR UI's camera permission callback.
package com.baidu.ocr.ui.camera;

public interface PermissionCallback {
    boolean onRequestPermission();
}
