/* Stand-in for KooReader's EBookPurchaseEvent (com.koolearn.android.kooreader), not served by any
 * registry: posted on EventBus by the reader screen when the reader of a sample chapter asks to buy
 * the whole book. */
package com.koolearn.android.kooreader.events;

public class EBookPurchaseEvent {
}
