/*
 * Carries a version, an OS type and an encrypted payload as strings. The constructor fills version
 * from AppConfig.getCachedAppId() and os_type from AppConfig.platformCode, leaving encrypt for the
 * caller to set.
 */
package com.tortetro.mmpublications.bean.encode;

import app.AppConfig;

public class Ask4AesBean {
    
    private String version;
    private String os_type;
    private String encrypt;
    
    public String getEncrypt(){
        return encrypt;
    }
    
    public String getOs_type(){
        return os_type;
    }
    
    public String getVersion(){
        return version;
    }
    
    public void setEncrypt(String encrypt){
        this.encrypt=encrypt;
    }
    
    public void setOs_type(String os_type){
        this.os_type=os_type;
    }
    
    public void setVersion(String version){
        this.version=version;
    }
    
    /**
     * The version field receives the cached app id rather than a separate version value.
     */
    public Ask4AesBean(){
        setVersion(AppConfig.getCachedAppId());
        setOs_type(AppConfig.platformCode);
    }
    
}
