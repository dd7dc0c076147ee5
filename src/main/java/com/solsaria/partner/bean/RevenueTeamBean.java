/*
 * Declares no fields or methods, so an instance carries only Object's behavior.
 */
package com.solsaria.partner.bean;

public class RevenueTeamBean {
}
