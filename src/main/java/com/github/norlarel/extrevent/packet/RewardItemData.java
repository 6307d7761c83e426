package com.github.norlarel.extrevent.packet;

/**
 * Reward item data received as JSON.
 * Field names must match the JSON keys (gson deserializes by field name).
 */
public class RewardItemData {
    /**
     * Keys missing from the JSON leave the numbers at 0 and displayName null.
     */
    public int itemId;
    public int amount;
    public int damage;
    public String displayName;
}
