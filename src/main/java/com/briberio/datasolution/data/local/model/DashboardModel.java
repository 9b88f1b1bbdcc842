/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.briberio.datasolution.data.local.model;

public class DashboardModel {
}
