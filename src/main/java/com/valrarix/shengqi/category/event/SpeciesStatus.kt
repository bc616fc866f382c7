/*
 * Lists the two species states, PLANT and COLLECT, that SpeciesStatusEvent carries.
 */
package com.valrarix.shengqi.category.event

enum class SpeciesStatus {

    PLANT,
    COLLECT;

}
