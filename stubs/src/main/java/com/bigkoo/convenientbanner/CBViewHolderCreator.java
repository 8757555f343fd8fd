// Stand-in for ConvenientBanner's page holder factory (a banner library not available here).
package com.bigkoo.convenientbanner;

/** Makes one holder per banner page. */
public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
