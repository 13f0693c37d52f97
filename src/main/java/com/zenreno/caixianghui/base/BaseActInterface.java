package com.zenreno.caixianghui.base;

/**
 * Callback a screen can hand to BaseCompatActivity through setBaseActInterface.
 */
public interface BaseActInterface {
}
