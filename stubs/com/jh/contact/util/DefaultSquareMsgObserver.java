// Stand-in for the contact component's default square-message observer.
package com.jh.contact.util;

public class DefaultSquareMsgObserver {
}
