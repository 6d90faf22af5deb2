/*
 * Region tree for a picker: each GeoInfo has a name and a list of cities, and each City has a name
 * and a list of area names.
 */
package com.tr.lanbelix.mvp.model.entity;

import java.util.List;

import com.contrarywind.interfaces.IPickerViewData;

public class GeoInfo implements IPickerViewData {

    public String name;
    public List<City> city;

    @Override
    public String getPickerViewText() {
        return name;
    }

    @Override
    public String toString() {
        return "\"GeoInfo\":" +
                "{name='" + name + '\'' +
                ", \"city\":" + city +
                '}';
    }

    /**
     * Nested level below a region; its areas are plain strings rather than objects.
     */
    public static class City {
        public String name;
        public List<String> area;

        @Override
        public String toString() {
            return "\"City\":" +
                    "{name='" + name + '\'' +
                    ", \"area\":" + area +
                    '}';
        }
    }
}
