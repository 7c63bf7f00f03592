/*
 * A class with no members, holding no state and offering no behaviour.
 */
package com.jh.news.v4.newui;

public class ToastNewsDialogImpl {
}
