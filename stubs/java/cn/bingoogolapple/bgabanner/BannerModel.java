// Small working replacement for BGABanner (not served): banner image urls and their tips.
package cn.bingoogolapple.bgabanner;

import java.util.List;

public class BannerModel {

    public List<String> imgs;
    public List<String> tips;
}
