/*
 * Declares an empty bean with no fields or methods, so it carries no data.
 */
package com.solsaria.partner.bean;

public class ShareMaterialBean {
}
