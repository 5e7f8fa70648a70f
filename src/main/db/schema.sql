-- The voters table that data/VoterRepository.kt reads; name_key and house_norm are what it searches.
CREATE TABLE voters (
    ps_no INTEGER, sl_no INTEGER, pbname TEXT, house TEXT, name TEXT, rel_type TEXT,
    rel_name TEXT, gender TEXT, age TEXT, epic TEXT, mapping_category TEXT, where_is_epic TEXT,
    uncollectable_reason TEXT, reason_for_discrepancy TEXT, scheduled_datetime TEXT,
    name_key TEXT, house_norm TEXT
);
