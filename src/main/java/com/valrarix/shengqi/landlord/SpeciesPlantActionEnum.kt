/*
 * Lists the care actions that can be applied to a planted species, from fertilizing and watering
 * to releasing weeds, worms or mosquitoes. The constants carry no values, so each one's ordinal
 * depends only on this declaration order.
 */
package com.valrarix.shengqi.landlord

enum class SpeciesPlantActionEnum {

    /**
     * 施肥
     */
    SPECIES_ACTION_FERTILIZER,

    /**
     * 洗刷
     */
    SPECIES_ACTION_CLEAN,

    /**
     * 防疫
     */
    SPECIES_ACTION_EPIDEMIC_PREVENTION,

    /**
     * 投喂
     */
    SPECIES_ACTION_FEED,

    /**
     * 驱虫
     */
    SPECIES_ACTION_INSECT_REPELLENT,

    /**
     *修复
     */
    SPECIES_ACTION_MEND,

    /**
     * 手术
     */
    SPECIES_ACTION_OPERATION,

    /**
     * 除杂草
     */
    SPECIES_ACTION_WEEDING,

    /**
     * 放草
     */
    SPECIES_ACTION_PUT_GRASS,

    /**
     * 放虫
     */
    SPECIES_ACTION_PUT_WORMS,

    /**
     * 放蚊
     */
    SPECIES_ACTION_PUT_MOSQUITO,

    /**
     * 扫除
     */
    SPECIES_ACTION_SWEEP,

    /**
     * 修剪
     */
    SPECIES_ACTION_TRIM,

    /**
     * 浇水
     */
    SPECIES_ACTION_WATER


}
