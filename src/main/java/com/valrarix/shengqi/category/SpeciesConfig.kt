/*
 * Holds the relative URLs of the species endpoints and the fixed ids of the species categories as
 * compile-time constants. SpeciesApiService uses the paths in its HTTP annotations, and each
 * placeholder in braces is filled from the @Path parameter with the same name.
 */
package com.valrarix.shengqi.category

class SpeciesConfig {

    /**
     * These values must stay const val inside the companion object, because annotation arguments
     * in SpeciesApiService accept only compile-time constants.
     */
    companion object {

        /**
         * Every path starts with "/", so Retrofit resolves it against the host root of the base
         * URL and drops any path the base URL carries.
         */
        const val PATH_SPECIES_CATEGORY_LIST = "/species-centre/sort/sortList" // 物种大类集合

        const val PATH_SPECIES_PLANTING_LIST = "/species-centre/planting/plantingSpecies" // 我栽培的物种

        const val PATH_SPECIES_DETAIL_LIST = "/species-centre/info/listBySortId/{sortId}" // 物种大类对应集合

        const val PATH_SPECIES_HOT_LIST = "/species-centre/seasonHot/hot" // 热门物种集合

        const val PATH_SPECIES_SEARCH = "/species-centre/info/search" // 物种查询

        const val PATH_SPECIES_INFO_QUERY = "/species-centre/info/{speciesId}" // 物种详情

        const val PATH_SPECIES_MODIFY_NICKNAME = "/species-centre/planting/nickName/{plantingId}/{nickName}" // 修改物种昵称

        /**
         * The three category ids are Strings, while SPECIES_HOT_CATEGORY_ID is a Long. Kotlin
         * rejects == between a String and a Long, so code comparing against these ids needs a
         * value of the matching type.
         */
        const val SPECIES_ANIMAL_CATEGORY_ID = "2" // 动物类

        const val SPECIES_PLANT_CATEGORY_ID = "3" // 植物类

        const val SPECIES_FUNGI_CATEGORY_ID = "1" // 菌落类

        /**
         * This id is marked as self-defined, and no path in this file uses it.
         */
        const val SPECIES_HOT_CATEGORY_ID = -1L // 热门类别id自定义

        // 种植操作
        const val PATH_SPECIES_PLANT = "/species-centre/info/plant/{speciesId}" // 种植

        // ------------------道具详情接口-----------------------
        // 道具详情：回显
        const val PATH_PROP_LIST = "/species-centre/propsUser/propsUserList/{type}"
        // 道具使用：提交
        const val PATH_PROP_USE = "/species-centre/propsUser/propsUse/{speciesPlantingId}/{propsId}"

        // ------------------对物种的操作------------------------------------

        const val PATH_SPECIES_ACTION_LIST = "/species-centre/action/actionList" // 种植动作回显

        /**
         * Each action path takes one {speciesPlantingId} segment and differs from the others only
         * in the word after actionRecord/.
         */
        const val PATH_SPECIES_ACTION_FERTILIZER = "/species-centre/actionRecord/applyFertilizer/{speciesPlantingId}" // 施肥

        const val PATH_SPECIES_ACTION_CLEAN = "/species-centre/actionRecord/clean/{speciesPlantingId}" // 清理

        const val PATH_SPECIES_ACTION_EPIDEMIC_PREVENTION = "/species-centre/actionRecord/epidemicPrevention/{speciesPlantingId}" // 防疫

        const val PATH_SPECIES_ACTION_FEED = "/species-centre/actionRecord/feed/{speciesPlantingId}" // 投喂

        const val PATH_SPECIES_ACTION_INSECT_REPELLENT = "/species-centre/actionRecord/insectRepellent/{speciesPlantingId}" // 驱虫

        const val PATH_SPECIES_ACTION_MEND = "/species-centre/actionRecord/mend/{speciesPlantingId}" // 修理

        const val PATH_SPECIES_ACTION_OPERATION = "/species-centre/actionRecord/operation/{speciesPlantingId}" // 养护

        const val PATH_SPECIES_ACTION_WEEDING = "/species-centre/actionRecord/pullUpWeeds/{speciesPlantingId}" // 除草

        const val PATH_SPECIES_ACTION_PUT_GRASS = "/species-centre/actionRecord/putGrass/{speciesPlantingId}" // 放草

        const val PATH_SPECIES_ACTION_PUT_WORMS = "/species-centre/actionRecord/releaseInsects/{speciesPlantingId}" // 放虫

        const val PATH_SPECIES_ACTION_PUT_MOSQUITO = "/species-centre/actionRecord/releaseMosquito/{speciesPlantingId}" // 放蚊

        const val PATH_SPECIES_ACTION_SWEEP = "/species-centre/actionRecord/sweep/{speciesPlantingId}" // 扫地

        const val PATH_SPECIES_ACTION_TRIM = "/species-centre/actionRecord/trim/{speciesPlantingId}" // 修剪

        const val PATH_SPECIES_ACTION_WATER = "/species-centre/actionRecord/watering/{speciesPlantingId}" // 浇水
    }
}
