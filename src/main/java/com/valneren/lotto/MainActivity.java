/*
 * Declares the Android activity, adding nothing to Capacitor's BridgeActivity, so its default
 * behaviour applies unchanged.
 */
package com.valneren.lotto;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
