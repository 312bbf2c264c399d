// Stand-in for the data-binding mapper of the outside library com.drake.brv, whose code is not part of
// this build: it has no layouts here, so it maps nothing.
package com.drake.brv;

public class DataBinderMapperImpl extends com.rainy.base.basic.DataBinderMapperImpl {
}
