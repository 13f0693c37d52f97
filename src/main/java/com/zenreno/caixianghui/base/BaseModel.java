package com.zenreno.caixianghui.base;

/**
 * Marker for the model side of a contract; models fetch data through Api.getDefault().
 */
public interface BaseModel {
}
