// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.chat.EMMessageBody.
package com.hyphenate.chat;

/**
 * The content of a message: text, an image or a location.
 */
public abstract class EMMessageBody {
}
