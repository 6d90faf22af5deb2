/*
 * View that receives GeoInfo records and two string lists in one call, nested two and three levels
 * deep.
 */
package quiz;

import com.jess.arms.mvp.IView;
import com.tr.lanbelix.mvp.model.entity.GeoInfo;

import java.util.List;

public interface GeoView extends IView {
    void showGeoData(List<GeoInfo> geoInfos, List<List<String>> provinceList, List<List<List<String>>> cityList);
}
