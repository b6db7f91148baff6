// Stand-in for the backend's web pages: pay pages A and B (they call the app's JS bridge
// window.android.goBuyVip(sku, "alipay"|"wechat") and window.android.onClose()), the refund page,
// the user agreement, the privacy policy and the customer service page.
package server;

import java.util.Map;

final class Pages {
    /** Name under which the app registers its JsInterface in the pay page's WebView. */
    static final String BRIDGE = "android";

    private Pages() {
    }

    /** The HTML page at path, or null when there is none. */
    static String page(String path, String base, Map<Integer, StubServer.Product> products) {
        switch (path) {
            case "/pay/a.html":
                return payPage("A", products, new int[]{1, 2});
            case "/pay/b.html":
                return payPage("B", products, new int[]{1, 2, 3});
            case "/pages/refund.html":
                return doc("退款保障",
                        "<p>开通会员后 7 天内未使用会员功能的，可申请全额退款。</p>"
                                + "<p>申请方式：在“联系客服”页面留下订单号与退款原因，客服将在 1-3 个工作日内处理，"
                                + "款项按原支付方式退回。</p>"
                                + "<p><a href=\"" + base + "pages/service.html\">联系客服</a></p>");
            case "/pages/agreement.html":
                return doc("用户协议",
                        "<h3>一、服务内容</h3><p>本应用为用户提供照片滤镜、AI 换脸、漫画脸、模板背景与 AI 作画等图像服务。</p>"
                                + "<h3>二、会员服务</h3><p>会员服务按所购商品的期限提供，续费与退款规则以购买页面与退款保障页面为准。</p>"
                                + "<h3>三、用户行为</h3><p>用户不得上传侵犯他人权益或违反法律法规的内容。</p>");
            case "/pages/privacy.html":
                return doc("隐私政策",
                        "<h3>我们收集的信息</h3><p>设备标识（用于识别账号）、设备型号与系统版本（用于兼容性）、"
                                + "您主动上传的照片（仅用于生成您请求的图像）。</p>"
                                + "<h3>信息的使用与保存</h3><p>上传的照片仅在生成期间使用，不会用于其他目的。</p>");
            case "/pages/service.html":
                return doc("联系客服",
                        "<p>客服邮箱：support@example.com</p><p>服务时间：工作日 9:00-18:00</p>"
                                + "<p>反馈问题时请附上订单号，便于我们尽快处理。</p>");
            default:
                return null;
        }
    }

    private static String payPage(String variant, Map<Integer, StubServer.Product> products, int[] skus) {
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < skus.length; i++) {
            StubServer.Product p = products.get(skus[i]);
            items.append("<div class=\"item").append(i == 0 ? " on" : "").append("\" data-sku=\"").append(p.sku)
                    .append("\" onclick=\"pick(this)\"><div class=\"name\">").append(p.name)
                    .append("</div><div class=\"price\">¥").append(p.price).append("</div></div>");
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>开通VIP</title><style>"
                + "body{margin:0;font-family:sans-serif;background:" + ("A".equals(variant) ? "#fff7e6" : "#eef4ff") + "}"
                + ".close{position:absolute;right:16px;top:12px;font-size:28px;border:0;background:none}"
                + ".items{display:flex;" + ("A".equals(variant) ? "flex-direction:row" : "flex-direction:column") + ";gap:12px;padding:64px 16px 16px}"
                + ".item{flex:1;border:2px solid #ddd;border-radius:12px;padding:16px;background:#fff}"
                + ".item.on{border-color:#f5a623}.price{font-size:24px;color:#e4393c}"
                + ".pay{display:block;width:calc(100% - 32px);margin:12px 16px;padding:14px;border:0;border-radius:24px;font-size:18px;color:#fff}"
                + "#alipay{background:#1677ff}#wechat{background:#07c160}"
                + "</style></head><body data-variant=\"" + variant + "\">"
                + "<button class=\"close\" id=\"close\" onclick=\"closePage()\">×</button>"
                + "<div class=\"items\">" + items + "</div>"
                + "<button class=\"pay\" id=\"alipay\" onclick=\"buy('alipay')\">支付宝支付</button>"
                + "<button class=\"pay\" id=\"wechat\" onclick=\"buy('wechat')\">微信支付</button>"
                + "<script>"
                + "var sku=" + skus[0] + ";"
                + "function pick(el){var all=document.querySelectorAll('.item');"
                + "for(var i=0;i<all.length;i++){all[i].className='item';}"
                + "el.className='item on';sku=parseInt(el.getAttribute('data-sku'));}"
                + "function buy(channel){if(window." + BRIDGE + "){window." + BRIDGE + ".goBuyVip(sku,channel);}}"
                + "function closePage(){if(window." + BRIDGE + "){window." + BRIDGE + ".onClose();}}"
                + "</script></body></html>";
    }

    private static String doc(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + title + "</title>"
                + "<style>body{font-family:sans-serif;padding:16px;line-height:1.6}</style></head>"
                + "<body><h2>" + title + "</h2>" + body + "</body></html>";
    }
}
