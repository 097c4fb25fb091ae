/*
 * Response type for the set-training call that declares no fields of its own, so a reply carries
 * only what Response defines.
 */
package com.tortetro.mmpublications.bean.activity.trainging.settrainging;

import com.tortetro.mmpublications.bean.Response;

public class Ans4SettraingingBean extends Response{

}
