/*
 * A message content type with no fields of its own.
 */
package com.sytatia.botlib;

public class MessageContentTip extends MessageContent {
}
