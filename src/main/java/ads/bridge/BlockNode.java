/*
 * A block of statement nodes that runs its children in order against a new child context and
 * returns early on the first result flagged boolean, numeric or text. The index field of the
 * context passed to doExecute counts the children finished so far, and getCost sums the weights of
 * that many leading children. The inherited tag sets how deeply toString indents.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class BlockNode extends ByteTagged {

    public final AbstractTask[] children;

    public BlockNode(ArrayList children, byte b) {
        super(b);
        // Copies the list into a fixed array, so later changes to the list do not alter the block.
        this.children = new AbstractTask[children.size()];
        children.toArray(this.children);
    }

    @Override
    public final int getWeight() {
        // Base weight 2 plus every child's weight; children weighing 3 and 4 give 9.
        int weight = 2;
        for (AbstractTask child : this.children) {
            weight += child.getWeight();
        }
        return weight;
    }

    @Override
    public final int getCost(AdContext adContext) {
        // Starts at 1 and adds the weights of the first adContext.index children; index 2 with
        // children weighing 3 and 4 gives 8, and an index past the array length throws
        // ArrayIndexOutOfBoundsException.
        int weight = 1;
        for (int i = 0; i < adContext.index; i++) {
            weight += this.children[i].getWeight();
        }
        return weight;
    }

    @Override
    public final ObjectValue doExecute(AdContext adContext, AdQualityBridge adQualityBridge) {
        ObjectValue result = new ObjectValue(null);
        // Children run against a context built from an empty map with the caller's context as the
        // second argument.
        AdContext blockContext = new AdContext(new HashMap(), adContext, false);
        // The caller's index is saved and restored on both exits, so the field is unchanged after
        // the block returns.
        int originalIndex = adContext.index;
        adContext.index = 0;
        for (AbstractTask node : this.children) {
            result = node.runWith(blockContext, adQualityBridge);
            // Leave the block early when a statement ends the normal flow.
            if (result.isBoolean || result.isNumeric || result.isText) {
                adContext.index = originalIndex;
                return result;
            }
            // Counts this child as finished, which is what getCost reads.
            adContext.index++;
        }
        adContext.index = originalIndex;
        // With no children, this is the ObjectValue wrapping null created above.
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        return Arrays.equals(this.children, ((BlockNode) obj).children);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.children);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        String prefix = StringFog.decrypt("", "");
        sb.append(prefix);
        AbstractTask[] nodeArr = this.children;
        int length = nodeArr.length;
        int i2 = 0;
        while (i2 < length) {
            AbstractTask node = nodeArr[i2];
            // Each child is indented by tag levels of two spaces, and the closing text by one
            // level fewer.
            for (int indent = 0; indent < this.tag; indent++) {
                sb.append("  ");
            }
            sb.append(node.toString());
            sb.append("\n");
            i2++;
        }
        for (int indent = 0; indent < this.tag - 1; indent++) {
            sb.append("  ");
        }
        sb.append(StringFog.decrypt("", ""));
        return sb.toString();
    }
}
