/*
 * Carries a selected list position as an event payload.
 */
package com.valrarix.shengqi.category.event

class SpeciesSelectPositionEvent(val position: Int)
