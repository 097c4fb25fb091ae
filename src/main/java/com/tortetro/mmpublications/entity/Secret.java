/*
 * Holds three strings, a timestamp, a key and a seed, with plain accessors and no logic.
 */
package com.tortetro.mmpublications.entity;

public class Secret {
    /**
     * Each value is stored and returned as given; nothing here checks, expires or combines them.
     */
    private String timestamp;//密钥时间戳
    
    private String secretkey;//密钥
    private String seed;//种子码
	public String getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}
	public String getSecretkey() {
		return secretkey;
	}
	public void setSecretkey(String secretkey) {
		this.secretkey = secretkey;
	}
	public String getSeed() {
		return seed;
	}
	public void setSeed(String seed) {
		this.seed = seed;
	}
}
