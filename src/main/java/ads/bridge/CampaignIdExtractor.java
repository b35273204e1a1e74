/*
 * Function returning the ID of the Mintegral CampaignEx passed as its first argument.
 */
package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignIdExtractor implements Function {
  public final CampaignSource source;

  public CampaignIdExtractor(CampaignSource source) {
    this.source = source;
  }

  @Override
  public final Object apply(ArrayList list, CallContext callContext) {
    // An empty list throws IndexOutOfBoundsException; a first element of another type throws
    // ClassCastException.
    CampaignEx campaignEx = (CampaignEx) list.get(0);
    source.getClass();
    return campaignEx.getId();
  }
}
