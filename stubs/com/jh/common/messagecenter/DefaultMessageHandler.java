package com.jh.common.messagecenter;

// Stand-in for the message center's default handler.
public class DefaultMessageHandler {
}
