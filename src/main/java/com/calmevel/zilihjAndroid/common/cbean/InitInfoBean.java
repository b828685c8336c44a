/*
 * Holds a string, two int flags and a list of banners, where each banner pairs a url with a route.
 * Values are reached only through getters and setters, which store and return them as given. The
 * banner list may therefore be null, and it is shared with whoever set it rather than copied.
 */
package com.calmevel.zilihjAndroid.common.cbean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class InitInfoBean {
    private String luckyRoue;
    private int luckyExist;
    private int luckyOnOff;
    private List<IndexBanner> indexBanner;

    public List<IndexBanner> getIndexBanner() {
        return indexBanner;
    }

    public int getLuckyExist() {
        return luckyExist;
    }

    public int getLuckyOnOff() {
        return luckyOnOff;
    }

    public String getLuckyRoue() {
        return luckyRoue;
    }

    public void setIndexBanner(List<IndexBanner> indexBanner) {
        this.indexBanner = indexBanner;
    }

    public void setLuckyExist(int luckyExist) {
        this.luckyExist = luckyExist;
    }

    public void setLuckyOnOff(int luckyOnOff) {
        this.luckyOnOff = luckyOnOff;
    }

    public void setLuckyRoue(String luckyRoue) {
        this.luckyRoue = luckyRoue;
    }

    /**
     * IndexBanner is static, so it can be built without an enclosing InitInfoBean, and it has no
     * no-argument constructor.
     */
    @Keep
    public static class IndexBanner {
        private String url;
        private String route;

        public IndexBanner(String url, String route) {
            this.url = url;
            this.route = route;
        }

        public String getRoute() {
            return route;
        }

        public String getUrl() {
            return url;
        }

        public void setRoute(String route) {
            this.route = route;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
