/*
 * Models a three-level region tree parsed from a reply and read from the top down:
 * getData().getCityInfoList() yields provinces, each province's getCityInfoList() yields cities,
 * and each city's yields areas. Only getters exist, so the tree is filled by parsing and not
 * changed afterwards.
 */
package com.valrarix.shengqi.circle.bean;

import java.util.List;

/**
 * The region tree (provinces, their cities, their areas); every level keeps its children in
 * cityInfoList.
 */
public class RegiontreeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ProvinceListBean> cityInfoList;

        public List<ProvinceListBean> getCityInfoList() {
            return cityInfoList;
        }

        public static class ProvinceListBean {

            private String name;
            private String code;
            /**
             * The same key cityInfoList appears at each level but holds a different element type,
             * which the field's declared list type decides.
             */
            private List<CityListBean> cityInfoList;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }

            public List<CityListBean> getCityInfoList() {
                return cityInfoList;
            }

            public static class CityListBean {

                private String name;
                private String code;
                private List<AreaListBean> cityInfoList;

                public String getName() {
                    return name;
                }

                public String getCode() {
                    return code;
                }

                public List<AreaListBean> getCityInfoList() {
                    return cityInfoList;
                }

                /**
                 * Areas are the leaves: they carry name and code and no further list.
                 */
                public static class AreaListBean {

                    private String name;
                    private String code;

                    public String getName() {
                        return name;
                    }

                    public String getCode() {
                        return code;
                    }
                }
            }
        }
    }
}
