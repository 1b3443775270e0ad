package com.biz.httputils.mode;

import java.io.Serializable;
import java.util.List;

/**
 * One product attribute: its name and its values, e.g. {"key":"辣度","val":["微辣","特辣"]}.
 */
public class Attr implements Serializable {

    public String key;
    public List<String> val;
}
