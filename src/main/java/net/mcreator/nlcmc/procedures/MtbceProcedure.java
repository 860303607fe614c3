/*
 * Resolves a target entity from a UUID string stored under "Targetabn" on the caller's main-hand
 * item, then reads the "AbnWork" strings on that hand item and on the target's feet item as
 * records of numbers set between markers such as ".Mta." and ".Mt.". When both strings hold every
 * marker, it may subtract an amount from the feet item's "nlcpe" number and raise the field after
 * ".Mto." by one, writing both results back to the feet item. It then copies the feet item's
 * "AbnWork" and "nlcpe" onto the hand item, so every later read of the hand item sees the updated
 * record. Finally it compares the value from GlobalunlocksProcedure with three thresholds in that
 * record and, for each one reached, copies parts of the target's worn equipment into fixed slots
 * of the player's open menu. No value is cached: each field is read again from freshly copied
 * tags, so the order of the writes decides what each later read sees.
 */
package net.mcreator.nlcmc.procedures;

import java.text.DecimalFormat;
import java.util.UUID;

import net.mcreator.nlcmc.init.NlcmcModMenus;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds only static members and keeps no state between calls; everything that persists lives in
 * the custom data of the hand item and of the target's equipment.
 */
public class MtbceProcedure {
    /**
     * Returns without any effect when the entity is null or when either "AbnWork" string lacks a
     * marker. A world that is not a ServerLevel yields no target, so the feet string is empty and
     * the marker guard returns. Otherwise the writes happen in a fixed order: up to two on the
     * target's feet item, then two on the hand item, then any menu slots.
     */
    public static void execute(final LevelAccessor world, final Entity entity) {
        // With no entity there is no hand item to read, so nothing runs.
        if (entity == null)
            return;
        // A hand item with no custom data falls back to CustomData.EMPTY, so a missing key gives
        // an empty string rather than an exception.
        String held = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork");
        // Follows the hand item's "Targetabn" string to an entity. If the world is not a
        // ServerLevel, the UUID is malformed or unknown, or the entity is not a LivingEntity,
        // ItemStack.EMPTY is used and work becomes an empty string.
        String work = ((world instanceof ServerLevel _level ? getEntityFromUUID(_level, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Targetabn")) : null) instanceof LivingEntity _target ? _target.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("AbnWork");
        // Both strings must contain all eight markers before any field is cut out, so every
        // indexOf below finds its marker instead of returning -1. held and work serve only this
        // check; every later read resolves the target and copies the tags again.
        for (String marker : new String[] {".Mta.", ".Mtc.", ".Mto.", ".Mt.", ".Ewo.", ".Eso.", ".Ego.", ".Ewc."})
            if (!held.contains(marker) || !work.contains(marker))
                return;
        // Assigned and used only inside the branch below; it holds the count read from the feet
        // string before that count is incremented.
        double tipsOpened = 0;
        // The branch needs two conditions. First, the number between ".Mto." and ".Mt." in the
        // target's feet string must be below the number between ".Mta." and ".Mtc." in that same
        // string. Second, the feet item's "nlcpe" must be at least the number between ".Mtc." and
        // ".Mto." in the hand item's string. Example: the feet string holds ".Mta.5.Mtc." and
        // ".Mto.2.Mt.", nlcpe is 30, and the hand string holds ".Mtc.10.Mto.". Then 2 < 5 and 30
        // >= 10, so the branch runs.
        if (new Object() {
            // Parses one cut-out segment as a double. Any exception, such as an empty segment or
            // non-numeric text, gives 0, so a malformed field compares as zero instead of aborting
            // the whole call.
            double convert(String s) {
                try {
                    return Double.parseDouble(s.trim());
                } catch (Exception e) {
                }
                return 0;
            }
        }
                .convert((((world instanceof ServerLevel _level1 ? getEntityFromUUID(_level1,
                        ((entity instanceof LivingEntity _entGetMain1
                                ? _entGetMain1.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                                : ItemStack.EMPTY)
                                .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                                .getString("Targetabn")) : null) instanceof LivingEntity _entGetArmor1
                        ? _entGetArmor1.getItemBySlot(EquipmentSlot.valueOf("FEET"))
                        : ItemStack.EMPTY)
                        .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                        .getString("AbnWork").substring(
                                (((world instanceof ServerLevel _level2 ? getEntityFromUUID(_level2,
                                        ((entity instanceof LivingEntity _entGetMain2
                                                ? _entGetMain2.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                                                : ItemStack.EMPTY)
                                                .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                                                .getString("Targetabn")) : null) instanceof LivingEntity _entGetArmor2
                                        ? _entGetArmor2.getItemBySlot(EquipmentSlot.valueOf("FEET"))
                                        : ItemStack.EMPTY)
                                        .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                                        .getString("AbnWork").indexOf(".Mto.", 0) + 5,
                                (((world instanceof ServerLevel _level3 ? getEntityFromUUID(_level3,
                                        ((entity instanceof LivingEntity _entGetMain3
                                                ? _entGetMain3.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                                                : ItemStack.EMPTY)
                                                .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                                                .getString("Targetabn")) : null) instanceof LivingEntity _entGetArmor3
                                        ? _entGetArmor3.getItemBySlot(EquipmentSlot.valueOf("FEET"))
                                        : ItemStack.EMPTY)
                                        .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                                        .getString("AbnWork").indexOf(".Mt.", 0))) < new Object() {
                    // The right-hand side is the limit from the target's string, the text from the
                    // end of ".Mta." to the start of ".Mtc.". If that text does not parse, the
                    // limit is 0, and the check then fails for any count of zero or more.
                    double convert(String s) {
                        try {
                            return Double.parseDouble(s.trim());
                        } catch (Exception e) {
                        }
                        return 0;
                    }
                }.convert((((world instanceof ServerLevel _level4 ? getEntityFromUUID(_level4,
                        ((entity instanceof LivingEntity _entGetMain4
                                ? _entGetMain4.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                                : ItemStack.EMPTY)
                                .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                                .getString("Targetabn")) : null) instanceof LivingEntity _entGetArmor4
                        ? _entGetArmor4.getItemBySlot(EquipmentSlot.valueOf("FEET"))
                        : ItemStack.EMPTY)
                        .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                        .getString("AbnWork").substring(
                                (((world instanceof ServerLevel _level5 ? getEntityFromUUID(_level5,
                                        ((entity instanceof LivingEntity _entGetMain5
                                                ? _entGetMain5.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                                                : ItemStack.EMPTY)
                                                .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                                                .getString("Targetabn")) : null) instanceof LivingEntity _entGetArmor5
                                        ? _entGetArmor5.getItemBySlot(EquipmentSlot.valueOf("FEET"))
                                        : ItemStack.EMPTY)
                                        .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                                        .getString("AbnWork").indexOf(".Mta.", 0) + 5,
                                (((world instanceof ServerLevel _level6 ? getEntityFromUUID(_level6,
                                        ((entity instanceof LivingEntity _entGetMain6
                                                ? _entGetMain6.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                                                : ItemStack.EMPTY)
                                                .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                                                .getString("Targetabn")) : null) instanceof LivingEntity _entGetArmor6
                                        ? _entGetArmor6.getItemBySlot(EquipmentSlot.valueOf("FEET"))
                                        : ItemStack.EMPTY)
                                        .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                                        .getString("AbnWork").indexOf(".Mtc.", 0)))
                && (((world instanceof ServerLevel _level7 ? getEntityFromUUID(_level7,
                        ((entity instanceof LivingEntity _entGetMain7
                                ? _entGetMain7.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                                : ItemStack.EMPTY)
                                .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                                .getString("Targetabn")) : null) instanceof LivingEntity _entGetArmor7
                        ? _entGetArmor7.getItemBySlot(EquipmentSlot.valueOf("FEET"))
                        : ItemStack.EMPTY)
                        .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
                        .copyTag().getDouble("nlcpe") >= new Object() {
                    // This threshold comes from the hand item's string, not the target's: the
                    // segment after ".Mtc." up to ".Mto.". An "nlcpe" key missing from the feet
                    // tag reads as 0.0, which passes only when the threshold is zero or less.
                    double convert(String s) {
                        try {
                            return Double.parseDouble(s.trim());
                        } catch (Exception e) {
                        }
                        return 0;
                    }
                }.convert(((entity instanceof LivingEntity _entGetMain8
                        ? _entGetMain8.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                        : ItemStack.EMPTY)
                        .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                        .getString("AbnWork")
                        .substring(((entity instanceof LivingEntity _entGetMain9
                                ? _entGetMain9.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                                : ItemStack.EMPTY)
                                .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                                .getString("AbnWork").indexOf(".Mtc.", 0) + 5,
                                ((entity instanceof LivingEntity _entGetMain10 ? _entGetMain10.getItemBySlot(EquipmentSlot.valueOf("MAINHAND")) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                                        .getString("AbnWork").indexOf(".Mto.", 0)))) {
            // Both values are captured before the write at 162 and held in effectively final
            // locals that the update lambda can capture.
            String _setval = "nlcpe";
            // The new balance is the feet item's current "nlcpe" minus the hand item's ".Mtc." to
            // ".Mto." segment; in the example 30 - 10 = 20. The condition above ensures the result
            // is not negative.
            double _setval2 = (((world instanceof ServerLevel _level11 ? getEntityFromUUID(_level11,
                    ((entity instanceof LivingEntity _entGetMain11
                            ? _entGetMain11.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                            : ItemStack.EMPTY)
                            .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                            .getString("Targetabn")) : null) instanceof LivingEntity _entGetArmor11
                    ? _entGetArmor11.getItemBySlot(EquipmentSlot.valueOf("FEET"))
                    : ItemStack.EMPTY)
                    .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("nlcpe")
                    - new Object() {
                double convert(String s) {
                    try {
                        return Double.parseDouble(s.trim());
                    } catch (Exception e) {
                    }
                    return 0;
                }
            }.convert(((entity instanceof LivingEntity _entGetMain12
                    ? _entGetMain12.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                    : ItemStack.EMPTY)
                    .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                    .getString("AbnWork")
                    .substring(((entity instanceof LivingEntity _entGetMain13
                            ? _entGetMain13.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                            : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                            .getString("AbnWork").indexOf(".Mtc.", 0) + 5,
                            ((entity instanceof LivingEntity _entGetMain14 ? _entGetMain14.getItemBySlot(EquipmentSlot.valueOf("MAINHAND")) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                                    .getString("AbnWork").indexOf(".Mto.", 0)));
            // Replaces the "nlcpe" entry in the target feet item's custom data. Only this key
            // changes here, so the "AbnWork" read next still holds the old count.
            CustomData.update(DataComponents.CUSTOM_DATA,
                    (world instanceof ServerLevel _level15 ? getEntityFromUUID(_level15,
                            ((entity instanceof LivingEntity _entGetMain15
                                    ? _entGetMain15.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                                    : ItemStack.EMPTY)
                                    .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                                    .getString("Targetabn")) : null) instanceof LivingEntity _entGetArmor15
                            ? _entGetArmor15.getItemBySlot(EquipmentSlot.valueOf("FEET"))
                            : ItemStack.EMPTY,
                    tag -> {
                        tag.putDouble(_setval, _setval2);
                    });
            // Reads the current count from the feet string, the text after ".Mto." up to ".Mt.";
            // in the example this is 2.
            tipsOpened = new Object() {
                double convert(String s) {
                    try {
                        return Double.parseDouble(s.trim());
                    } catch (Exception e) {
                    }
                    return 0;
                }
            }
                    .convert((((world instanceof ServerLevel _level16 ? getEntityFromUUID(_level16,
                            ((entity instanceof LivingEntity _entGetMain16
                                    ? _entGetMain16.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                                    : ItemStack.EMPTY)
                                    .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                                    .getString("Targetabn")) : null) instanceof LivingEntity _entGetArmor16
                            ? _entGetArmor16.getItemBySlot(EquipmentSlot.valueOf("FEET"))
                            : ItemStack.EMPTY)
                            .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                            .getString("AbnWork").substring(
                                    (((world instanceof ServerLevel _level17 ? getEntityFromUUID(_level17,
                                            ((entity instanceof LivingEntity _entGetMain17
                                                    ? _entGetMain17.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                                                    : ItemStack.EMPTY)
                                                    .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                                                    .getString("Targetabn")) : null) instanceof LivingEntity _entGetArmor17
                                            ? _entGetArmor17.getItemBySlot(EquipmentSlot.valueOf("FEET"))
                                            : ItemStack.EMPTY)
                                            .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                                            .getString("AbnWork").indexOf(".Mto.", 0) + 5,
                                    (((world instanceof ServerLevel _level18 ? getEntityFromUUID(_level18,
                                            ((entity instanceof LivingEntity _entGetMain18
                                                    ? _entGetMain18.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                                                    : ItemStack.EMPTY)
                                                    .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                                                    .getString("Targetabn")) : null) instanceof LivingEntity _entGetArmor18
                                            ? _entGetArmor18.getItemBySlot(EquipmentSlot.valueOf("FEET"))
                                            : ItemStack.EMPTY)
                                            .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                                            .getString("AbnWork").indexOf(".Mt.", 0)));
            // The whole string is rebuilt rather than patched, because custom data stores it as
            // one value.
            String _setval3 = "AbnWork";
            // The new string keeps everything up to and including ".Mto.", inserts the count plus
            // one, and appends everything from ".Mt." onward, so only that one field changes.
            // DecimalFormat("##") prints no fraction digits, so 2 + 1 prints as "3" and
            // ".Mto.2.Mt." becomes ".Mto.3.Mt.". A count that parsed to 0 from unreadable text
            // becomes "1" and replaces that text.
            String _setval4 = (((world instanceof ServerLevel _level19 ? getEntityFromUUID(_level19,
                    ((entity instanceof LivingEntity _entGetMain19
                            ? _entGetMain19.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                            : ItemStack.EMPTY)
                            .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                            .getString("Targetabn")) : null) instanceof LivingEntity _entGetArmor19
                    ? _entGetArmor19.getItemBySlot(EquipmentSlot.valueOf("FEET"))
                    : ItemStack.EMPTY)
                    .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                    .getString("AbnWork").substring(0,
                            (((world instanceof ServerLevel _level20 ? getEntityFromUUID(_level20,
                                    ((entity instanceof LivingEntity _entGetMain20
                                            ? _entGetMain20.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                                            : ItemStack.EMPTY)
                                            .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                                            .getString("Targetabn")) : null) instanceof LivingEntity _entGetArmor20
                                    ? _entGetArmor20.getItemBySlot(EquipmentSlot.valueOf("FEET"))
                                    : ItemStack.EMPTY)
                                    .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                                    .getString("AbnWork").indexOf(".Mto.", 0) + 5)
                    + new DecimalFormat("##").format(tipsOpened + 1) + (((world instanceof ServerLevel _level21 ? getEntityFromUUID(_level21,
                    ((entity instanceof LivingEntity _entGetMain21
                            ? _entGetMain21.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                            : ItemStack.EMPTY)
                            .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                            .getString("Targetabn")) : null) instanceof LivingEntity _entGetArmor21
                    ? _entGetArmor21.getItemBySlot(EquipmentSlot.valueOf("FEET"))
                    : ItemStack.EMPTY)
                    .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                    .getString("AbnWork").substring(
                            (((world instanceof ServerLevel _level22 ? getEntityFromUUID(_level22,
                                    ((entity instanceof LivingEntity _entGetMain22
                                            ? _entGetMain22.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                                            : ItemStack.EMPTY)
                                            .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                                            .getString("Targetabn")) : null) instanceof LivingEntity _entGetArmor22
                                    ? _entGetArmor22.getItemBySlot(EquipmentSlot.valueOf("FEET"))
                                    : ItemStack.EMPTY)
                                    .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                                    .getString("AbnWork").indexOf(".Mt.", 0));
            // Stores the rebuilt string on the feet item. The hand item picks it up from there in
            // the copy just below.
            CustomData.update(DataComponents.CUSTOM_DATA,
                    (world instanceof ServerLevel _level23 ? getEntityFromUUID(_level23,
                            ((entity instanceof LivingEntity _entGetMain23
                                    ? _entGetMain23.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                                    : ItemStack.EMPTY)
                                    .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                                    .getString("Targetabn")) : null) instanceof LivingEntity _entGetArmor23
                            ? _entGetArmor23.getItemBySlot(EquipmentSlot.valueOf("FEET"))
                            : ItemStack.EMPTY,
                    tag -> {
                        tag.putString(_setval3, _setval4);
                    });
        }
        // This runs whether or not the branch ran. The hand item's "AbnWork" is overwritten with
        // the feet string read afresh, so after the branch it carries the incremented count.
        // Without the branch it simply mirrors the target's current record.
        String _setval5 = "AbnWork";
        String _setval6 = "" + (((world instanceof ServerLevel _level24 ? getEntityFromUUID(_level24,
                ((entity instanceof LivingEntity _entGetMain24
                        ? _entGetMain24.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                        : ItemStack.EMPTY)
                        .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                        .getString("Targetabn")) : null) instanceof LivingEntity _entGetArmor24
                ? _entGetArmor24.getItemBySlot(EquipmentSlot.valueOf("FEET"))
                : ItemStack.EMPTY)
                .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                .getString("AbnWork");
        // getMainHandItem returns the same stack that the MAINHAND slot reads use, so later reads
        // of the hand item see this write.
        CustomData.update(DataComponents.CUSTOM_DATA,
                entity instanceof LivingEntity _entSetItem2 ? _entSetItem2.getMainHandItem() : ItemStack.EMPTY,
                tag -> {
                    tag.putString(_setval5, _setval6);
                });
        // "nlcpe" is mirrored the same way. After the branch it is the reduced balance, 20 in the
        // example; without the branch it is the feet item's unchanged value.
        String _setval7 = "nlcpe";
        double _setval8 = (((world instanceof ServerLevel _level25 ? getEntityFromUUID(_level25,
                ((entity instanceof LivingEntity _entGetMain25
                        ? _entGetMain25.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                        : ItemStack.EMPTY)
                        .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                        .getString("Targetabn")) : null) instanceof LivingEntity _entGetArmor25
                ? _entGetArmor25.getItemBySlot(EquipmentSlot.valueOf("FEET"))
                : ItemStack.EMPTY)
                .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("nlcpe");
        CustomData.update(DataComponents.CUSTOM_DATA,
                entity instanceof LivingEntity _entSetItem3 ? _entSetItem3.getMainHandItem() : ItemStack.EMPTY,
                tag -> {
                    tag.putDouble(_setval7, _setval8);
                });
        // First unlock. The GlobalunlocksProcedure value for this entity must reach the number
        // between ".Ewo." and ".Eso." in the hand string, which now equals the target's string,
        // and the entity must be a player. Example: a value of 3 against a segment of "2" passes.
        // A blank segment parses to 0, so any non-negative value passes.
        if (GlobalunlocksProcedure.execute(entity) >= new Object() {
            double convert(String s) {
                try {
                    return Double.parseDouble(s.trim());
                } catch (Exception e) {
                }
                return 0;
            }
        }.convert(((entity instanceof LivingEntity _entGetMain26
                ? _entGetMain26.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                : ItemStack.EMPTY)
                .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                .getString("AbnWork")
                .substring(((entity instanceof LivingEntity _entGetMain27
                        ? _entGetMain27.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                        : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                        .getString("AbnWork").indexOf(".Ewo.", 0) + 5,
                        ((entity instanceof LivingEntity _entGetMain28 ? _entGetMain28.getItemBySlot(EquipmentSlot.valueOf("MAINHAND")) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                                .getString("AbnWork").indexOf(".Eso.", 0))) && entity instanceof Player _player) {
            // Slots are reached through NlcmcModMenus.MenuAccessor, so with any other menu open
            // nothing is placed even when the threshold is met.
            if (_player.containerMenu instanceof NlcmcModMenus.MenuAccessor) {
                // The target's feet item is copied, so the menu slot gets its own stack and
                // changing the slot does not touch the worn item. An unresolved target gives an
                // empty copy.
                ItemStack setstackA = ((world instanceof ServerLevel _level29 ? getEntityFromUUID(_level29,
                        ((entity instanceof LivingEntity _entGetMain29 ? _entGetMain29.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                                : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                                .getString("Targetabn")) : null) instanceof LivingEntity _entGetArmor29
                        ? _entGetArmor29.getItemBySlot(EquipmentSlot.valueOf("FEET"))
                        : ItemStack.EMPTY).copy();
                // The count is forced to 1, whatever the size of the worn stack.
                setstackA.setCount(1);
                ((NlcmcModMenus.MenuAccessor) _player.containerMenu).getSlots().get(0).set(setstackA);
                // Sends the changed slot contents to the client so the open screen shows the new
                // item.
                _player.containerMenu.broadcastChanges();
            }
        }
        // Second unlock, tested on its own: the threshold is the segment between ".Eso." and
        // ".Ego.". A value high enough can pass this check and the first in the same call.
        // GlobalunlocksProcedure is called again for each check.
        if (GlobalunlocksProcedure.execute(entity) >= new Object() {
            double convert(String s) {
                try {
                    return Double.parseDouble(s.trim());
                } catch (Exception e) {
                }
                return 0;
            }
        }.convert(((entity instanceof LivingEntity _entGetMain30
                ? _entGetMain30.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                : ItemStack.EMPTY)
                .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                .getString("AbnWork")
                .substring(((entity instanceof LivingEntity _entGetMain31
                        ? _entGetMain31.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                        : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                        .getString("AbnWork").indexOf(".Eso.", 0) + 5,
                        ((entity instanceof LivingEntity _entGetMain32 ? _entGetMain32.getItemBySlot(EquipmentSlot.valueOf("MAINHAND")) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                                .getString("AbnWork").indexOf(".Ego.", 0))) && entity instanceof Player _player5) {
            if (_player5.containerMenu instanceof NlcmcModMenus.MenuAccessor) {
                // The second unlock shows the target's LEGS item, placed in menu slot 1.
                ItemStack setstackA = ((world instanceof ServerLevel _level33 ? getEntityFromUUID(_level33,
                        ((entity instanceof LivingEntity _entGetMain33 ? _entGetMain33.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                                : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                                .getString("Targetabn")) : null) instanceof LivingEntity _entGetArmor33
                        ? _entGetArmor33.getItemBySlot(EquipmentSlot.valueOf("LEGS"))
                        : ItemStack.EMPTY).copy();
                setstackA.setCount(1);
                ((NlcmcModMenus.MenuAccessor) _player5.containerMenu).getSlots().get(1).set(setstackA);
                _player5.containerMenu.broadcastChanges();
            }
        }
        // Third unlock, with the threshold taken from between ".Ego." and ".Ewc.". It fills two
        // slots, the HEAD item into slot 3 and the CHEST item into slot 2.
        if (GlobalunlocksProcedure.execute(entity) >= new Object() {
            double convert(String s) {
                try {
                    return Double.parseDouble(s.trim());
                } catch (Exception e) {
                }
                return 0;
            }
        }.convert(((entity instanceof LivingEntity _entGetMain34
                ? _entGetMain34.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                : ItemStack.EMPTY)
                .getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                .getString("AbnWork")
                .substring(((entity instanceof LivingEntity _entGetMain35
                        ? _entGetMain35.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                        : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                        .getString("AbnWork").indexOf(".Ego.", 0) + 5,
                        ((entity instanceof LivingEntity _entGetMain36 ? _entGetMain36.getItemBySlot(EquipmentSlot.valueOf("MAINHAND")) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                                .getString("AbnWork").indexOf(".Ewc.", 0))) && entity instanceof Player _player10) {
            if (_player10.containerMenu instanceof NlcmcModMenus.MenuAccessor) {
                ItemStack setstackA = ((world instanceof ServerLevel _level37 ? getEntityFromUUID(_level37,
                        ((entity instanceof LivingEntity _entGetMain37 ? _entGetMain37.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                                : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                                .getString("Targetabn")) : null) instanceof LivingEntity _entGetArmor37
                        ? _entGetArmor37.getItemBySlot(EquipmentSlot.valueOf("HEAD"))
                        : ItemStack.EMPTY).copy();
                setstackA.setCount(1);
                ((NlcmcModMenus.MenuAccessor) _player10.containerMenu).getSlots().get(3).set(setstackA);
                // Like the HEAD copy, the CHEST copy is reduced to one item so the slot never
                // holds a stack of several.
                ItemStack setstackB = ((world instanceof ServerLevel _level38 ? getEntityFromUUID(_level38,
                        ((entity instanceof LivingEntity _entGetMain38 ? _entGetMain38.getItemBySlot(EquipmentSlot.valueOf("MAINHAND"))
                                : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
                                .getString("Targetabn")) : null) instanceof LivingEntity _entGetArmor38
                        ? _entGetArmor38.getItemBySlot(EquipmentSlot.valueOf("CHEST"))
                        : ItemStack.EMPTY).copy();
                setstackB.setCount(1);
                ((NlcmcModMenus.MenuAccessor) _player10.containerMenu).getSlots().get(2).set(setstackB);
                // One broadcast covers both slot writes made just above.
                _player10.containerMenu.broadcastChanges();
            }
        }
    }

    /**
     * Parses the stored text as a UUID and looks the entity up in the given level only. A
     * malformed or empty string makes UUID.fromString throw IllegalArgumentException, which
     * becomes null; an unknown UUID also gives null. Callers therefore treat both cases as having
     * no target.
     */
    private static Entity getEntityFromUUID(ServerLevel level, String uuidStr) {
        try {
            UUID uuid = UUID.fromString(uuidStr);
            // The lookup covers only this ServerLevel, so an entity that is not present in it is
            // not found.
            return level.getEntity(uuid);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
