// Stand-in for the data-binding mapper of the outside library com.luck.picture.lib, whose code is not part of
// this build: it has no layouts here, so it maps nothing.
package com.luck.picture.lib;

public class DataBinderMapperImpl extends com.rainy.base.basic.DataBinderMapperImpl {
}
