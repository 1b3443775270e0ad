package com.biz.httputils.mode;

import java.util.List;

/**
 * The "data" object of a successful answer.
 */
public class BizResponse {

    /** data.items read as attributes; null when data has no such list. */
    public List<Attr> items;
    /** The raw JSON text of data, for callers that read other fields. */
    public String json;
}
