package com.example.win.koo.bean.address;

import java.io.Serializable;
import java.util.List;

/**
 * 省市区数据 read from the address asset: every province with its cities, every city with its
 * districts. Serializable because AddressModel, which holds it, is.
 */
public class AddressDtailsEntity implements Serializable {

    private List<ProvinceBean> Province;

    public List<ProvinceBean> getProvince() {
        return Province;
    }

    public static class ProvinceBean implements Serializable {

        private String Name;
        private List<CityBean> City;

        public String getName() {
            return Name;
        }

        public List<CityBean> getCity() {
            return City;
        }

        public static class CityBean implements Serializable {

            private String Name;
            private List<AreaBean> Area;

            public String getName() {
                return Name;
            }

            public List<AreaBean> getArea() {
                return Area;
            }

            public static class AreaBean implements Serializable {

                private String Name;

                public String getName() {
                    return Name;
                }
            }
        }
    }
}
