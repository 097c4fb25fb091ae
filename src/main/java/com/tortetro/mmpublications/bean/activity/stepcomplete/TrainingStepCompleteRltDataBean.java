/*
 * Serializable payload of the step-complete answer, holding a certificate's id, name and picture
 * as strings, each null until its setter runs.
 */
package com.tortetro.mmpublications.bean.activity.stepcomplete;

import java.io.Serializable;

public class TrainingStepCompleteRltDataBean implements Serializable {
	/**
	 * Fixed serial id, so Java serialization keeps accepting stored instances after compatible
	 * field changes.
	 */
	private static final long serialVersionUID = 1L;
	private String certificate_id;
	private String certificate_name;
	private String certificate_pic;

	public String getCertificate_id() {
		return certificate_id;
	}

	public String getCertificate_name() {
		return certificate_name;
	}

	public String getCertificate_pic() {
		return certificate_pic;
	}

	public void setCertificate_id(String certificate_id) {
		this.certificate_id = certificate_id;
	}

	public void setCertificate_name(String certificate_name) {
		this.certificate_name = certificate_name;
	}

	public void setCertificate_pic(String certificate_pic) {
		this.certificate_pic = certificate_pic;
	}

}
