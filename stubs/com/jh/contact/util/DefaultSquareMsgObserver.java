package com.jh.contact.util;

// Stand-in for the contact component's default square-message observer.
public class DefaultSquareMsgObserver {
}
