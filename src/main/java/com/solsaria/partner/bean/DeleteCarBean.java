/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.solsaria.partner.bean;

public class DeleteCarBean {
}
