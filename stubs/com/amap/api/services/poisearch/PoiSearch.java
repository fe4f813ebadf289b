package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for AMap search's PoiSearch (AMap's POI servers). A keyword search answers from a small
 * local list of places: in and around Hangzhou, and in each district the stand-in backend's area list
 * offers to pick (backend.RedPacketEndpoints areas: 石家庄 长安区 and 桥西区, 天津 和平区), so a search
 * in a picked district finds its places. It answers places whose name, address or district holds the
 * keyword, inside the query's region (an adcode, a city or district name, or "" for anywhere) when
 * the city limit is on. When no listed place matches but the region is one the list knows, the
 * answer is the keyword itself as a place at that region's first listed point, the way a street
 * the list lacks is placed in its city. The answer comes on the main thread with code 1000.
 */
public class PoiSearch {
    /** name, address, latitude, longitude, province, city, district, adcode, business area */
    private static final String[][] PLACES = {
            {"杭州市人民政府", "解放东路18号", "30.246026", "120.210792", "浙江省", "杭州市", "上城区", "330102", "钱江新城"},
            {"杭州东站", "天城路1号", "30.290851", "120.212636", "浙江省", "杭州市", "上城区", "330102", "火车东站"},
            {"西湖风景名胜区", "龙井路1号", "30.259244", "120.130200", "浙江省", "杭州市", "西湖区", "330106", "西湖"},
            {"文三路", "文三路", "30.278023", "120.139045", "浙江省", "杭州市", "西湖区", "330106", "文教区"},
            {"浙江大学紫金港校区", "余杭塘路866号", "30.303036", "120.087067", "浙江省", "杭州市", "西湖区", "330106", "紫金港"},
            {"滨江区人民政府", "江汉路1515号", "30.208425", "120.212007", "浙江省", "杭州市", "滨江区", "330108", "江南"},
            {"钱江世纪城", "市心北路", "30.239672", "120.263276", "浙江省", "杭州市", "萧山区", "330109", "钱江世纪城"},
            {"萧山区人民政府", "北干街道市心中路818号", "30.163612", "120.264263", "浙江省", "杭州市", "萧山区", "330109", "萧山城区"},
            {"杭州萧山国际机场", "空港大道", "30.229506", "120.434453", "浙江省", "杭州市", "萧山区", "330109", "空港"},
            {"宁波市人民政府", "宁穿路2001号", "29.885259", "121.579006", "浙江省", "宁波市", "鄞州区", "330212", "鄞州中心区"},
            {"上海市人民政府", "人民大道200号", "31.230416", "121.473701", "上海市", "上海市", "黄浦区", "310101", "人民广场"},
            {"石家庄市长安区人民政府", "中山东路1号", "38.047501", "114.539339", "河北省", "石家庄市", "长安区", "130102", "长安"},
            {"中山路", "中山路", "38.042000", "114.514000", "河北省", "石家庄市", "长安区", "130102", "北国商城"},
            {"石家庄站", "中华南大街", "38.010450", "114.480637", "河北省", "石家庄市", "桥西区", "130104", "火车站"},
            {"天津市和平区人民政府", "南京路", "39.117221", "117.195907", "天津市", "天津市", "和平区", "120101", "和平路"},
    };

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** A keyword search: keyword, category (kept) and region, with paging and the city limit. */
    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageNum = 1;
        private int pageSize = 20;
        private boolean cityLimit;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString == null ? "" : queryString;
            this.category = category;
            this.city = city == null ? "" : city;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        ServiceSettings.checkPrivacy();
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Searches and answers later on the main thread, to the listener set by then. */
    public void searchPOIAsyn() {
        // The matching runs at once on the calling thread, while AMap's search works on a
        // background thread. Only the answer waits for the main thread.
        final PoiResult result = search(query);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private static PoiResult search(Query query) {
        String keyword = query.queryString.trim();
        List<String[]> inRegion = new ArrayList<>();
        for (String[] place : PLACES) {
            if (inRegion(place, query.city)) {
                inRegion.add(place);
            }
        }
        List<String[]> candidates = query.cityLimit || query.city.isEmpty() ? inRegion : listAll();
        List<PoiItem> found = new ArrayList<>();
        if (!keyword.isEmpty()) {
            for (String[] place : candidates) {
                if (place[0].contains(keyword) || place[1].contains(keyword) || place[6].contains(keyword)) {
                    found.add(toItem(place, place[0], place[1]));
                }
            }
            if (found.isEmpty() && !query.city.isEmpty() && !inRegion.isEmpty()) {
                found.add(toItem(inRegion.get(0), keyword, keyword));
            }
        }
        int pageSize = Math.max(1, query.pageSize);
        int from = (Math.max(1, query.pageNum) - 1) * pageSize;
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = from; i < found.size() && i < from + pageSize; i++) {
            page.add(found.get(i));
        }
        return new PoiResult(query, page, (found.size() + pageSize - 1) / pageSize);
    }

    private static List<String[]> listAll() {
        List<String[]> all = new ArrayList<>();
        for (String[] place : PLACES) {
            all.add(place);
        }
        return all;
    }

    /** The region is an adcode (a city's adcode holds its districts) or a province, city or district name. */
    private static boolean inRegion(String[] place, String region) {
        if (region.isEmpty()) {
            return true;
        }
        String adcode = place[7];
        if (region.matches("\\d{6}")) {
            return region.equals(adcode) || (region.endsWith("00") && adcode.startsWith(region.substring(0, 4)));
        }
        String name = region.replaceAll("[省市区县]$", "");
        return !name.isEmpty() && (place[4].startsWith(name) || place[5].startsWith(name) || place[6].startsWith(name));
    }

    private static PoiItem toItem(String[] place, String title, String address) {
        PoiItem item = new PoiItem(place[7] + ":" + title,
                new LatLonPoint(Double.parseDouble(place[2]), Double.parseDouble(place[3])), title, address);
        item.setProvinceName(place[4]);
        item.setCityName(place[5]);
        item.setAdName(place[6]);
        item.setBusinessArea(place[8]);
        return item;
    }
}
