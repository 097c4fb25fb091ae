/*
 * Serializable event payload carried in a Bundle under "statis-info": id, integer value, and
 * string attributes, which start as an empty map.
 */
package com.tortetro.mmpublications.activity.pay.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Info4EventStatis
    implements
      Serializable {

  private static final long      serialVersionUID = 6279352010222606051L;

  public String                  eventId;
  public int                     eventValue;
  public Map<String, String>     attributes       = new HashMap<String, String>();

}
