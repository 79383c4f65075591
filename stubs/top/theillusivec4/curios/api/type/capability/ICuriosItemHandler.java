// Stand-in for Curios' inventory of one entity: its slots, one stack each, and equipping on use.
package top.theillusivec4.curios.api.type.capability;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotResult;

public class ICuriosItemHandler {
    private final LivingEntity entity;
    private final Map<String, ItemStack> curios = new LinkedHashMap<>();

    public ICuriosItemHandler(LivingEntity entity, List<String> slots) {
        this.entity = entity;
        // Each slot type holds one stack, null while empty, while Curios gives a slot type several
        // stacks that are ItemStack.EMPTY when empty.
        slots.forEach(slot -> curios.put(slot, null));
    }

    public Optional<SlotResult> findFirstCurio(Predicate<ItemStack> filter) {
        return curios.entrySet().stream().filter(slot -> slot.getValue() != null && filter.test(slot.getValue()))
                .findFirst().map(slot -> new SlotResult(context(slot.getKey()), slot.getValue()));
    }

    public Map<String, ItemStack> getCurios() { return curios; }

    public void setStackInSlot(String slot, ItemStack stack) { curios.put(slot, stack); }

    public boolean equipFromUse(ItemStack stack) {
        ICurioItem curio = CuriosApi.getCurio(stack.m_41720_());
        if (curio == null) return false;
        for (String slot : curios.keySet()) {
            if (curios.get(slot) == null && CuriosApi.fits(stack, slot)
                    && curio.canEquipFromUse(context(slot), stack)) {
                curios.put(slot, stack);
                return true;
            }
        }
        return false;
    }

    /**
     * Index is always 0, cosmetic false and visible true.
     */
    private SlotContext context(String slot) { return new SlotContext(slot, entity, 0, false, true); }
}
