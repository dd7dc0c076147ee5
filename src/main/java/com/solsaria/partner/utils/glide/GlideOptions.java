package com.solsaria.partner.utils.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 生成 API 中的 GlideOptions（按 GlideCache 的 @GlideModule，手写，不跑注解处理器）
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
