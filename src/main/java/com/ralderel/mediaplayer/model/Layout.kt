/*
 * Pairs a LayoutStyle with a list of sections, both set through the single constructor.
 */
package com.ralderel.mediaplayer.model

import com.ralderel.mediaplayer.persistence.BaseModel

class Layout: BaseModel {

    var style: LayoutStyle

    var sections: List<Section>

    constructor(style: LayoutStyle, sections: List<Section>) {
        this.style = style
        this.sections = sections
    }
}
