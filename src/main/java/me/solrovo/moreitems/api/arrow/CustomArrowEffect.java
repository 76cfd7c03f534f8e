package me.solrovo.moreitems.api.arrow;

/**
 * ArrowListener applies effects in this declaration order. Reordering changes the result when one
 * arrow has several effects, such as CHANGE followed by TELEPORT.
 */
public enum CustomArrowEffect {
    AIM,
    CLEAR,      // Убрать зелья с жертвы
    STOLE,      // Стащить предмет из руки игрока
    CHANGE,     // Поменяться позициями с целью
    TELEPORT,   // Телепорт стрелка к приземлению/телу
    PASSENGER,
    MIX_ITEMS   // Миксить предметы
}
