// Stand-in for the message center's default handler.
package com.jh.common.messagecenter;

public class DefaultMessageHandler {
}
