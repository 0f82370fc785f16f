/*
 * Implements b_2 with an a() that does nothing. AppClass passes one to m_2.a.
 */
package com.connection.wireless.wirelessconnectortv.ui;

import g2.b_2;

public final class NoOpCallback implements b_2 {

    @Override
    public final void a() {
    }
}
