/*
 * Top-level getter and setter pairs that read and write single values through the shared KvStore
 * instance, each pair using one fixed string key. A getter and its setter must keep the same
 * literal, and several keys differ in casing from the function names. Absent keys yield defaults:
 * false, an empty string, 0, 0L, or 1F. The two setters taking no argument only ever write true,
 * so those flags cannot be cleared through these functions.
 */
package app.ui.helpers

fun setAutoDictation(isAutoDictation: Boolean) {
    KvStore.getInstance().putBoolean("autoDictation", isAutoDictation)
}

fun setUndoCount(count: String) {
    KvStore.getInstance().putString("UndoCount", count)
}

fun isAutoDictation(): Boolean {
    return KvStore.getInstance().getBoolean("autoDictation", false)
}

fun getUndoCount(): String {
    // Returns an empty string until setUndoCount has stored a value.
    return KvStore.getInstance().getString("UndoCount", "")
}


fun setCaseyTipsShown(){
    KvStore.getInstance().putBoolean("caseyTips", true)
}

fun isCaseyTipsShown(): Boolean {
    return KvStore.getInstance().getBoolean("caseyTips", false)
}

fun getLastUploadAIStudyStatisticsTime():Long{
    // 0L is returned when no upload time has ever been stored.
    return KvStore.getInstance().getLong("LastTimeUploadAIStudyStatisticsTime", 0L)
}

fun setLastUploadAIStudyStatisticsTime(time:Long ){
    return KvStore.getInstance().putLong("LastTimeUploadAIStudyStatisticsTime", time)
}

fun getPlanNotificationStatus(): String {
    return KvStore.getInstance().getString("planNotificationStatus", "")
}
fun getRabbitBenefitReceiving(): Int {
    return KvStore.getInstance().getInt("rabbitBenefitReceiving", 0)
}

fun getVerifyVideoSpeed(): Float {
    // 1F is returned until setVerifyVideoSpeed stores another value.
    return KvStore.getInstance().getFloat("VerifyVideoSpeed", 1F)
}

fun setRabbitBenefitReceiving(flag:Int) {
    KvStore.getInstance().putInt("rabbitBenefitReceiving",flag)
}

fun setPlanNotificationStatus(b: String) {
     KvStore.getInstance().putString("planNotificationStatus",b)
}

fun setVerifyVideoSpeed(speed: Float) {
    KvStore.getInstance().putFloat("VerifyVideoSpeed",speed)
}

fun isHideWhatMsImage():Boolean{
    return KvStore.getInstance().getBoolean("isHideWhatMsImage", false)
}
fun setHideWhatMsImage(){
    KvStore.getInstance().putBoolean("isHideWhatMsImage", true)
}
