/*
 * Wraps a SpeciesStatus value so it can be passed as an event.
 */
package com.valrarix.shengqi.category.event

class SpeciesStatusEvent(val status: SpeciesStatus)
