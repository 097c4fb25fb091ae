/*
 * A Response subtype that declares no fields or methods of its own.
 */
package com.tortetro.mmpublications.bean.response;

import com.tortetro.mmpublications.bean.Response;

public class Ans4StudytimeBean extends Response {
}
