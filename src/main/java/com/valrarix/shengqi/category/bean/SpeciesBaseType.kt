/*
 * SpeciesBaseBean parcels these names and restores them through valueOf.
 */
package com.valrarix.shengqi.category.bean

enum class SpeciesBaseType {
    CATEGORY,SPECIES
}
