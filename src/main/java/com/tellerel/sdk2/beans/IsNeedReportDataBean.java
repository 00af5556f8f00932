/*
 * Holds a response's code, message and two money amounts.
 */
package com.tellerel.sdk2.beans;

public class IsNeedReportDataBean {
    public int code;
    public String message;
    public double trigger_money;
    public double recharge_money;
}
