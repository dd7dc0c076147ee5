package com.solsaria.partner.ui.activity.common;

/**
 * 素材图片预览：同 PreviewActivity（另带的 listBean 分享数据未使用）
 */
public class PreviewMaterialActivity extends PreviewActivity {
}
